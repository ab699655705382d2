// Stand-in for ML Kit's ModelType (com.google.mlkit.common.sdkinternal): the kinds of model.
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
    DIGITAL_INK
}
