/*
 * An empty type: no fields, no methods, nothing to carry.
 */
package garlevex.drawbattle.model;

public class Category {
}
