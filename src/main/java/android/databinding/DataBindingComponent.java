package android.databinding;

/**
 * The component interface that data binding generates. This app declares no instance binding
 * adapters, so it has no methods and DataBindingUtil's default component stays null.
 */
public interface DataBindingComponent {
}
