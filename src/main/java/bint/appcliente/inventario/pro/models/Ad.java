package bint.appcliente.inventario.pro.models;

/**
 * Abstract and empty, so only subclasses can be instantiated; serves as a shared type.
 */
public abstract class Ad {

}
