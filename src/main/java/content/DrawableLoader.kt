package content

/**
 * The content a card of the consent UI's second layer holds (text, services, one service, a
 * purpose): the common base the card keeps as its content.
 */
abstract class DrawableLoader
