/*
 * Shows one page of an introductory slideshow: a network image, a translated text chosen by page
 * number, a row of page dots and a start button. newInstance packs the image URL, the 1-based page
 * number, the page count and whether the button starts visible into arguments, which onCreate
 * reads back. On the last page the button fades in. When that page becomes visible with the button
 * hidden, the host is told through onButtonMustBeVisible, and showButton lets the host change the
 * button later. The host must implement SliderInicialListener, which also receives start button
 * clicks.
 */
package bint.appcliente.inventario.pro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.VolleySingleton;
import bint.appcliente.inventario.pro.interfaces.SliderInicialListener;
import bint.appcliente.inventario.pro.interfaces.UpdateableFragment;
import bint.appcliente.inventario.pro.models.Translation;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class SliderInitialFragment extends Fragment implements UpdateableFragment {
    private static final String ARG_IMG = "rutaImg";
    private static final String ARG_NUM_IMG = "numActualImg";
    private static final String ARG_NUM_TOTAL_IMGS = "mNumTotalImgImg";
    private static final String ARG_NUM_BUTTON_VISIBLE = "buttonVisible";
    private SliderInicialListener mListener;
    private ImageLoader mLoader;
    private String mRutaImg;
    private Integer mNumActualImg;
    private Integer mNumTotalImg;
    private boolean mButtonVisible;
    private View mView;

    public SliderInitialFragment() {

    }

    public static SliderInitialFragment newInstance(String rutImg, Integer numActualImg,Integer numTotalImg, boolean buttonVisible) {
        SliderInitialFragment fragment = new SliderInitialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMG, rutImg);
        // The page numbers travel as strings and are parsed back with Integer.parseInt in
        // onCreate.
        args.putString(ARG_NUM_IMG, Integer.toString(numActualImg));
        args.putString(ARG_NUM_TOTAL_IMGS, Integer.toString(numTotalImg));
        args.putBoolean(ARG_NUM_BUTTON_VISIBLE, buttonVisible);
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
            mButtonVisible = getArguments().getBoolean(ARG_NUM_BUTTON_VISIBLE);
        }
        // The shared Volley image loader fetches the slide image for the NetworkImageView.
        mLoader = VolleySingleton.getInstance(getActivity()).getImageLoader();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base Fragment gives no view here, so the layout is inflated and kept in mView, which
        // onResume and showButton read.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if (v == null) {
            // Inflate the layout for this fragment
            v = inflater.inflate(R.layout.fragment_swipe_initial, container, false);
            mView = v;
        }

        NetworkImageView imgView = (NetworkImageView)v.findViewById(R.id.swipe_frag_image_view);
        TextView textoSlide = (TextView)v.findViewById(R.id.textoSlide);

        Button btnEmpezamos = (Button)v.findViewById(R.id.btnEmpezamos);
        btnEmpezamos.setText(Translation.getInstance().get("Empezar"));
        // Indicators are appended to the layout each time this runs.
        setIndicators(v);

        // When the button is not flagged visible, only the last page animates it; fillAfter keeps
        // the faded-in end state once the animation finishes.
        if(!mButtonVisible){
            if (mNumActualImg.equals(mNumTotalImg)) {
               //Animación sobre el botón de inicio
                Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_anim);
                fadeInAnimation.setFillAfter(true);
                btnEmpezamos.startAnimation(fadeInAnimation);
            }
        }
        else {
            btnEmpezamos.setVisibility(View.VISIBLE);
        }

        btnEmpezamos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                mListener.onClickButtonEmpezamosListener();
            }
        });

        imgView.setImageUrl(mRutaImg, mLoader);

        // For example, page 2 reads the key "app_slideShowController_texto2".
        String textSlide = "app_slideShowController_texto" + Integer.toString(mNumActualImg);
        textoSlide.setText(Translation.getInstance().get(textSlide));

        return v;
    }

    @Override
    public void setUserVisibleHint(boolean visible)
    {
        super.setUserVisibleHint(visible);
        if (visible && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public  void onResume()
    {
        super.onResume();
        // Pages not shown to the user return here, so only the current page can ask for the
        // button.
        if (!getUserVisibleHint()) {
            return;
        }

        Button btnEmpezamos = (Button)mView.findViewById(R.id.btnEmpezamos);
        boolean isVisibleBtnEmpezar =  btnEmpezamos.getVisibility()== View.VISIBLE;

        // equals compares the Integer values, whereas == on two Integer objects would compare
        // references.
        if(!isVisibleBtnEmpezar && (mNumActualImg.equals(mNumTotalImg))) {
            mListener.onButtonMustBeVisible();
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof SliderInicialListener) {
            mListener = (SliderInicialListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SliderInicialListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void showButton(Boolean isVisible)
    {
        // Before the view exists, the call does nothing.
        if(mView!= null)
        {
            Button btnEmpezamos = (Button)mView.findViewById(R.id.btnEmpezamos);
            btnEmpezamos.setVisibility(isVisible?View.VISIBLE:View.INVISIBLE);
        }
    }


    private void setIndicators(View v)
    {
        LinearLayout ll_indicators = (LinearLayout)v.findViewById(R.id.ll_indicators);

        // Dots run from 1 to the page count; for page 2 of 3 this gives plain, selected, plain.
        for(int i = 1; i<=mNumTotalImg; i++)
        {
            ImageView img = new ImageView(v.getContext());
            if(i == mNumActualImg)
                img.setImageDrawable(getResources().getDrawable(R.drawable.indicator_selected));
            else
                img.setImageDrawable(getResources().getDrawable(R.drawable.indicator));

            // A right padding of 20 pixels separates the dots.
            img.setPadding(0,0,20,0);
            ll_indicators.addView(img);
        }
    }
}
