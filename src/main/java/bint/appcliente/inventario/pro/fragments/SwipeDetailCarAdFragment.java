/*
 * Shows one photo of a swipeable gallery, with a "current / total" counter and left and right
 * arrows. The factory stores the image URL and both numbers in the arguments bundle, numbers as
 * strings. onCreate parses them back and takes the image loader from VolleySingleton, and
 * onCreateView binds them to the layout. Arrow taps go through an inner listener to onArrowClick,
 * which reports the direction and this fragment's index to the host captured in onAttach and
 * cleared in onDetach.
 */
package bint.appcliente.inventario.pro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.VolleySingleton;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class SwipeDetailCarAdFragment extends Fragment {

    private static final String ARG_NUM_IMG = "numActualImg";
    private static final String ARG_NUM_TOTAL_IMGS = "mNumTotalImgImg";
    private static final String ARG_IMG = "rutaImg";

    private String mRutaImg;
    private Integer mNumActualImg;
    private Integer mNumTotalImg;
    private ImageLoader mLoader;

    private OnClickArrowListener mListener;

    public SwipeDetailCarAdFragment() {
        // Required empty public constructor
    }


    /**
     * Both numbers must be non-null because they are unboxed for Integer.toString. They are parsed
     * back to integers in onCreate.
     */
    public static SwipeDetailCarAdFragment newInstance(String rutImg,Integer numActualImg,Integer numTotalImg) {
        SwipeDetailCarAdFragment fragment = new SwipeDetailCarAdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMG, rutImg);
        args.putString(ARG_NUM_IMG, Integer.toString(numActualImg));
        args.putString(ARG_NUM_TOTAL_IMGS, Integer.toString(numTotalImg));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRutaImg = getArguments().getString(ARG_IMG);
            mNumActualImg = Integer.parseInt(getArguments().getString(ARG_NUM_IMG));
            mNumTotalImg = Integer.parseInt(getArguments().getString(ARG_NUM_TOTAL_IMGS));
        }
        mLoader = VolleySingleton.getInstance(getActivity()).getImageLoader();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base Fragment gives no view by default, so the layout is normally inflated from
        // fragment_swipe here.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_swipe, container, false);
        }
        ImageView arrowToRight = (ImageView) v.findViewById(R.id.arrowToRight);
        ImageView arrowToLeft = (ImageView) v.findViewById(R.id.arrowToLeft);
        NetworkImageView imgView = (NetworkImageView) v.findViewById(R.id.swipe_frag_image_view);
        TextView tvNumPhotos = (TextView) v.findViewById(R.id.tvNumPhotos);

        // The stored index is zero-based and is shown one-based, so index 2 of 5 reads "3 / 5".
        String numFotos = (mNumActualImg + 1) + " / " + mNumTotalImg;
        tvNumPhotos.setText(numFotos);

        imgView.setImageUrl(mRutaImg, mLoader);
        // With a single photo both arrows are removed from the layout and get no listeners, so no
        // arrow event can reach the host.
        if (mNumTotalImg == 1) {
            arrowToRight.setVisibility(View.GONE);
            arrowToLeft.setVisibility(View.GONE);
        } else {
            arrowToRight.setOnClickListener(new ArrowclickListener("right"));
            arrowToLeft.setOnClickListener(new ArrowclickListener("left"));
        }

        return v;
    }

    /**
     * The host always receives this fragment's own stored index, telling it which photo the arrow
     * was tapped on. Taps arriving after onDetach are dropped because the listener is null.
     */
    public void onArrowClick(String direccion,Integer numImgActual){
        if (mListener != null) {
            mListener.onArrowClick(direccion, mNumActualImg);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement OnClickArrowListener. Otherwise attaching fails at
        // once with a RuntimeException naming that context.
        if (context instanceof OnClickArrowListener) {
            mListener = (OnClickArrowListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnClickArrowListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnClickArrowListener {
        void onArrowClick(String direccion, Integer numImgActual);
    }

    /**
     * Holds the literal "right" or "left" set in onCreateView and hands it unchanged to
     * onArrowClick on each tap.
     */
    private class ArrowclickListener implements View.OnClickListener {
        String direction;

        public ArrowclickListener(String direction) {
            this.direction = direction;
        }

        @Override
        public void onClick(View v) {
            onArrowClick(direction, mNumActualImg);
        }
    }

}
