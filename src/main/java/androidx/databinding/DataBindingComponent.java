package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates (no compiler runs here):
 * it declares a getter for each binding-adapter class that needs an instance; the app's binding adapters
 * (com.solvirio.and.adapter.BindingAdapterKt) are static, so it declares none.
 */
public interface DataBindingComponent {
}
