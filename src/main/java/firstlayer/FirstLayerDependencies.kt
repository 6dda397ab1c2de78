package firstlayer

/** What the first layer's handlers use besides its settings: [service] changes the language (coordinator.LanguageCoordinator). */
class FirstLayerDependencies(val service: Any)
