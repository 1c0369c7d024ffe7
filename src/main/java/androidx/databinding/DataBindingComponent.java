package androidx.databinding;

/**
 * The component interface the data binding processor generates. No binding adapters need one here,
 * so it is empty.
 */
public interface DataBindingComponent {
}
