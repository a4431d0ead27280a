package androidx.databinding;

/**
 * The component that binding adapters are looked up in; the app declares no binding adapters, so it has no
 * members. (Written by the data-binding compiler in a Gradle build; kept as source here.)
 */
public interface DataBindingComponent {
}
