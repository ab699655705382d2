/*
 * An empty type with no fields or methods.
 */
package garlevex.drawbattle.model;

public class PurchaseData {
}
