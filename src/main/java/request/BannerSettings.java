package request;

/**
 * The settings a banner is requested with, as DispatchLambda kind 2 reads them: the first layer's
 * layout (content.settings.ui.firstLayer.layout) chooses the banner layout by ordinal.
 */
public final class BannerSettings {

    /** The first layer's layout, in the order kind 2 maps it. */
    public enum Layout {
        DEFAULT,
        ALTERNATE,
        POPUP_BOTTOM,
        POPUP_CENTER
    }

    public static final class FirstLayer {
        public final Layout layout;

        public FirstLayer(Layout layout) {
            this.layout = layout;
        }
    }

    public static final class Ui {
        public final FirstLayer firstLayer;

        public Ui(FirstLayer firstLayer) {
            this.firstLayer = firstLayer;
        }
    }

    public static final class Settings {
        public final Ui ui;

        public Settings(Ui ui) {
            this.ui = ui;
        }
    }

    public static final class Content {
        public final Settings settings;

        public Content(Settings settings) {
            this.settings = settings;
        }
    }

    public final Content content;

    public BannerSettings(Content content) {
        this.content = content;
    }
}
