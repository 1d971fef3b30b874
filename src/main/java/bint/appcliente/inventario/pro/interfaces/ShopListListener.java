/*
 * Single-method callback handing its implementer a Shop object, returning nothing.
 */
package bint.appcliente.inventario.pro.interfaces;

import bint.appcliente.inventario.pro.models.Shop;

public interface ShopListListener {

    void onClickShopItemListener(Shop shop);

}
