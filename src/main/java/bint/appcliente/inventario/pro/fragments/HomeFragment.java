/*
 * Shows the home screen: a translated title and text, plus a logo and a home image read as PNG
 * files from the app's private files directory.
 */
package bint.appcliente.inventario.pro.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.models.Translation;

public class HomeFragment extends Fragment
{
    private final static String TAG = HomeFragment.class.getSimpleName();

    public HomeFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        TextView txtTitulo = (TextView)v.findViewById(R.id.txtTitulo);
        TextView txtTexto = (TextView)v.findViewById(R.id.txtTexto);

        ImageView imageLogoView = (ImageView)v.findViewById(R.id.imgLogo);
        ImageView imageHomeView = (ImageView)v.findViewById(R.id.imgHome);

        // Any failure here, such as one from Translation, is only printed, and the view is
        // returned with whatever was set before the failure.
        try {
            txtTitulo.setText(Translation.getInstance().get("app_inicioController_titulo"));
            txtTexto.setText(Translation.getInstance().get("app_inicioController_texto"));

            // The path is the files directory followed by "/applogo.png". decodeFile gives null
            // when the file is absent or cannot be decoded, which leaves the image view empty.
            Bitmap bmImgLogo = BitmapFactory.decodeFile(String.format("%s%s", getActivity().getBaseContext().getFilesDir(), "/applogo.png"));
            Bitmap bmImgHome = BitmapFactory.decodeFile(String.format("%s%s", getActivity().getBaseContext().getFilesDir(), "/apphome.png"));

            imageLogoView.setImageBitmap(bmImgLogo);
            imageHomeView.setImageBitmap(bmImgHome);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }
}
