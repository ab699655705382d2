/*
 * Holds a display label and an optional language tag for one list entry. toString shows label-only
 * entries bare, and puts spacing before tagged entries, with a "[D]" mark once setDownloaded(true)
 * has been called. Entries sort by label.
 */
package garlevex.drawbattle.digitalink;

public class ModelLanguageContainer implements Comparable<ModelLanguageContainer> {

    private final String label;
    public final String languageTag;
    /**
     * Starts false, so new tagged entries print without the mark.
     */
    private boolean downloaded;

    private ModelLanguageContainer(String name, String languageTag) {
        this.label = name;
        this.languageTag = languageTag;
    }

    public static ModelLanguageContainer createModelContainer(String name, String languageTag) {
        return new ModelLanguageContainer(name, languageTag);
    }

    /**
     * A null tag makes toString return the bare label with no spacing or mark.
     */
    public static ModelLanguageContainer createLabelOnly(String title) {
        return new ModelLanguageContainer(title, null);
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public void setDownloaded(boolean isDownloaded) {
        this.downloaded = isDownloaded;
    }

    public boolean isDownloaded() {
        return this.downloaded;
    }

    @Override
    public String toString() {
        if (languageTag == null) {
            // Label-only entry.
            return label;
        } else {
            // Entry with a language tag, marked when downloaded.
            String downloadedMark = downloaded ? "   [D] " : "   ";
            return downloadedMark + label;
        }
    }

    @Override
    public int compareTo(ModelLanguageContainer o) {
        // Uses String.compareTo, so ordering is case-sensitive and uppercase labels sort before
        // lowercase ones.
        return this.label.compareTo(o.label);
    }
}
