/*
 * Two argument-less callbacks, so implementers receive only the event, no data.
 */
package bint.appcliente.inventario.pro.interfaces;

public interface SliderInicialListener {

    void onButtonMustBeVisible();
    void onClickButtonEmpezamosListener();

}
