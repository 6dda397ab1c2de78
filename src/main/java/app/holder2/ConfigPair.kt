package app.holder2

import app.location2.HttpClient
import consent3.DomainResolver

// Both variants build the same pair; the variant only tells the construction paths apart.
class ConfigPair(val environment: HttpClient, val settings: DomainResolver, variant: Int)
