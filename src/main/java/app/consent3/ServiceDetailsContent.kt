package app.consent3

import app.model.ServiceDetails

/** Card content showing one service's details. */
class ServiceDetailsContent(val service: ServiceDetails)
