package android.databinding;

import android.view.View;

import bint.appcliente.inventario.pro.BR;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.databinding.ActivityCarAdDetailBinding;
import bint.appcliente.inventario.pro.databinding.ContentCarAdDetailBinding;

/**
 * The mapper data binding generates for the app and DataBindingUtil loads by this name. It knows
 * the two data-binding layouts, activity_car_ad_detail and content_car_ad_detail; for any other
 * layout it returns null, so DataBindingUtil returns no binding.
 */
public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * The view is the root of the layout and must carry its root tag, "layout/<name>_0".
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_car_ad_detail || layoutId == R.layout.content_car_ad_detail) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutId == R.layout.activity_car_ad_detail) {
                if ("layout/activity_car_ad_detail_0".equals(tag)) {
                    return new ActivityCarAdDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_ad_detail is invalid. Received: " + tag);
            }
            if ("layout/content_car_ad_detail_0".equals(tag)) {
                return new ContentCarAdDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for content_car_ad_detail is invalid. Received: " + tag);
        }
        return null;
    }

    /**
     * Used only for layouts whose root is a merge tag; this app has none.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if ("layout/activity_car_ad_detail_0".equals(tag)) {
            return R.layout.activity_car_ad_detail;
        }
        if ("layout/content_car_ad_detail_0".equals(tag)) {
            return R.layout.content_car_ad_detail;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        if (id == BR._all) {
            return "_all";
        }
        if (id == BR.carAd) {
            return "carAd";
        }
        if (id == BR.translation) {
            return "translation";
        }
        return null;
    }
}
