package app.messaging;

/**
 * One result a ResultConsumer forwards to its collector (app.window.layout.WindowLayoutRegistry
 * keeps the last one and replays it to new listeners); its callers read nothing from it.
 */
public class BaseMetadata {
}
