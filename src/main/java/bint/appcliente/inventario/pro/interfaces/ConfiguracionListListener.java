/*
 * Single callback passing the chosen configuration as a plain String.
 */
package bint.appcliente.inventario.pro.interfaces;

public interface ConfiguracionListListener {

    void onConfiguracionListClick(String clickedConfiguracion);

}
