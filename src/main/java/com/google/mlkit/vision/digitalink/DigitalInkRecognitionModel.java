/*
 * Describes a digital ink recognition model as a remote model keyed by its identifier. Instances
 * come only through the nested builder: builder() stores the identifier, and build() rejects a
 * missing one before calling the package-private constructor. Equality and hashing combine the
 * base model's fields with the identifier.
 */
package com.google.mlkit.vision.digitalink;

import com.google.android.gms.common.internal.Objects;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

public class DigitalInkRecognitionModel extends RemoteModel {
   private final DigitalInkRecognitionModelIdentifier modelIdentifier;

   DigitalInkRecognitionModel(DigitalInkRecognitionModelIdentifier identifier) {
      // The model name is the fixed prefix joined with the identifier's string form. Null is
      // passed as the second argument, and the type places it in the digital ink family.
      super("digital_ink_recognition_model_" + identifier, (String)null, ModelType.DIGITAL_INK);
      this.modelIdentifier = identifier;
   }

   public static Builder builder(DigitalInkRecognitionModelIdentifier identifier) {
      // The marker argument is passed as null and ignored; it only selects the package-visible
      // constructor.
      Builder builder = new Builder((ModelBuilderMarker)null);
      builder.setIdentifier(identifier);
      return builder;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DigitalInkRecognitionModel)) {
         return false;
      } else if (!super.equals(obj)) {
         return false;
      } else {
         DigitalInkRecognitionModel remoteModel = (DigitalInkRecognitionModel)obj;
         return Objects.equal(this.modelIdentifier, remoteModel.modelIdentifier);
      }
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(super.hashCode(), this.modelIdentifier);
   }

   /**
    * Download state comes straight from the identifier; the model keeps none of its own.
    */
   public final boolean isDownloaded() {
      return this.modelIdentifier.zzb();
   }

   public DigitalInkRecognitionModelIdentifier getModelIdentifier() {
      return this.modelIdentifier;
   }

   public static class Builder {
      private DigitalInkRecognitionModelIdentifier identifier;

      private Builder() {
      }

      Builder(ModelBuilderMarker ignore0) {
      }

      final Builder setIdentifier(DigitalInkRecognitionModelIdentifier identifier) {
         this.identifier = identifier;
         return this;
      }

      public DigitalInkRecognitionModel build() {
         // Throwing here means no model is ever built without an identifier, so getModelIdentifier
         // and isDownloaded never see null.
         if (this.identifier == null) {
            throw new IllegalArgumentException("No model identifier set for model");
         } else {
            return new DigitalInkRecognitionModel(this.identifier);
         }
      }
   }
}
