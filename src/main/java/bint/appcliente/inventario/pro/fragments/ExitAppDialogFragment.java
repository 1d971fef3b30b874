package bint.appcliente.inventario.pro.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import bint.appcliente.inventario.pro.R;

/**
 * Asks before leaving the app: confirm ends the app, cancel stays where the user was.
 */
public class ExitAppDialogFragment extends AppCompatDialogFragment {
    public static final String TAG = ExitAppDialogFragment.class.getSimpleName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity(), R.style.DialogFragment)
                .setMessage(R.string.exit_app_message)
                .setPositiveButton(R.string.exit_app_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes every activity of the app's task, not only the current one.
                        getActivity().finishAffinity();
                    }
                })
                .setNegativeButton(R.string.exit_app_cancel, null)
                .create();
    }
}
