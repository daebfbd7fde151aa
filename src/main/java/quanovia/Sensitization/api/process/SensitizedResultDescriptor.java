/*
 * Immutable pair of a registered result's name and its free-text type; only classes in this
 * package can create one.
 */
package quanovia.Sensitization.api.process;

/** Resultado registrado de un cálculo. */
public class SensitizedResultDescriptor {

    private final String name;
    private final String type;

    SensitizedResultDescriptor(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
