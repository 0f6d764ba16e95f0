// Stand-in for Forge's ModelProperty: a key into ModelData, compared by identity.
package net.minecraftforge.client.model.data;

public class ModelProperty<T> {
    public ModelProperty() {
    }
}
