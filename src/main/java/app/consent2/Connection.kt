package app.consent2

import app.footer.FooterViewModel
import app.header.HeaderViewModel
import app.model.SecondLayerContent

/** Where the second layer's presenter hands its content, header and footer once they are built. */
internal interface Connection {
    fun toSecondLayer(content: SecondLayerContent, header: HeaderViewModel, footer: FooterViewModel)
}
