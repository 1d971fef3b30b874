/*
 * One method taking a boxed Boolean, so implementations may receive null.
 */
package bint.appcliente.inventario.pro.interfaces;

public interface UpdateableFragment {
    public void showButton(Boolean status);
}
