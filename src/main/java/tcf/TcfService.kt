package tcf

/** The TCF part of the SDK, as the first-view choice is handed it (TcfServiceImpl is the one). */
interface TcfService
