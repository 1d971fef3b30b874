package bint.appcliente.inventario.pro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import bint.appcliente.inventario.pro.BR;
import bint.appcliente.inventario.pro.R;

/**
 * Binds a CarAd and a Translation to activity_car_ad_detail. This layout binds nothing itself: it
 * hands both values on to the included content_car_ad_detail, whose binding fills the detail
 * views.
 */
public class ActivityCarAdDetailBinding extends ViewDataBinding {
    /**
     * The include sits in slot 2, inside the LinearLayout of slot 1 (tag binding_1). mapBindings
     * recognises it by the included root's tag, "layout/content_car_ad_detail_0", and binds it
     * with its own ContentCarAdDetailBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"content_car_ad_detail"},
                new int[] {2},
                new int[] {R.layout.content_car_ad_detail});
    }
    // views
    public final ContentCarAdDetailBinding contentCarAdDetail;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private bint.appcliente.inventario.pro.models.CarAd mCarAd;
    private bint.appcliente.inventario.pro.models.Translation mTranslation;
    /**
     * Bit 0x1 marks the ad, 0x2 the translation and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityCarAdDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, null);
        this.contentCarAdDetail = (ContentCarAdDetailBinding) bindings[2];
        // The included binding then asks this one to rebind instead of scheduling its own pass.
        setContainedBinding(this.contentCarAdDetail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        contentCarAdDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentCarAdDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.carAd == variableId) {
            setCarAd((bint.appcliente.inventario.pro.models.CarAd) variable);
        }
        else if (BR.translation == variableId) {
            setTranslation((bint.appcliente.inventario.pro.models.Translation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCarAd(bint.appcliente.inventario.pro.models.CarAd CarAd) {
        this.mCarAd = CarAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carAd);
        super.requestRebind();
    }

    public void setTranslation(bint.appcliente.inventario.pro.models.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.translation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bint.appcliente.inventario.pro.models.CarAd carAd = mCarAd;
        bint.appcliente.inventario.pro.models.Translation translation = mTranslation;

        if ((dirtyFlags & 0x5L) != 0) {
            this.contentCarAdDetail.setCarAd(carAd);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentCarAdDetail.setTranslation(translation);
        }
        // Runs the included binding now, in this same pass.
        executeBindingsOn(contentCarAdDetail);
    }
}
