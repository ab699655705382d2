// Stand-in for ML Kit's RemoteModel (com.google.mlkit.common.model): a model known by name, hash and type.
package com.google.mlkit.common.model;

import com.google.mlkit.common.sdkinternal.ModelType;

import java.util.Arrays;

public abstract class RemoteModel {
    private final Object[] key;

    protected RemoteModel(String modelName, String modelHash, ModelType modelType) {
        key = new Object[]{modelName, modelHash, modelType};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RemoteModel && Arrays.equals(key, ((RemoteModel) o).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
