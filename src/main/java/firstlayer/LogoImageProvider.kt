package firstlayer

/** The logo of the first layer's header settings (null: none). */
internal class LogoImageProvider(private val controller: FirstLayerController) : () -> Any? {
    override fun invoke(): Any? = controller.layerSettings.headerSettings.logo
}
