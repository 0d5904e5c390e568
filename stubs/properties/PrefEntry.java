// Stand-in for Kotlin's KProperty, the type of a class's delegated properties.
package properties;

public interface PrefEntry {
}
