package app.consent2

import app.footer.FooterViewModel
import app.header.HeaderViewModel
import app.model.PageController
import app.model.SecondLayerContent

/** Connects a presenter to its page view: what the presenter hands over is shown by the page. */
internal class PageCallback(val page: PageController, val kind: Int) : Connection {
    override fun toSecondLayer(content: SecondLayerContent, header: HeaderViewModel, footer: FooterViewModel) {
        page.show(content, header, footer)
    }
}
