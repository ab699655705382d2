// Stand-in for the marker type of DigitalInkRecognitionModel.Builder's package constructor (com.google.mlkit.vision.digitalink).
package com.google.mlkit.vision.digitalink;

final class ModelBuilderMarker {
}
