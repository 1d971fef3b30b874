/*
 * Single-method callback handing its implementer an Ad object, returning nothing.
 */
package bint.appcliente.inventario.pro.interfaces;

import bint.appcliente.inventario.pro.models.Ad;

public interface AdListListener {

    void onClickAdListener(Ad ad);

}
