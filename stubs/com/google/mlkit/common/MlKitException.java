// Stand-in for ML Kit's MlKitException (com.google.mlkit.common): the checked exception of ML Kit calls.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public MlKitException(String message) {
        super(message);
    }
}
