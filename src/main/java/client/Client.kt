package client

/**
 * A shrunk name the consent SDK copy uses in several roles (a font of copy B's SegmentVisitor,
 * ServiceHandles' client, a settings source of consent/settings and app/consent9). Roles that read
 * members add them here.
 */
class Client
