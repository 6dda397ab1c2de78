package app.holder;

/**
 * How an activity result becomes the value its callback gets (the carried activity-result
 * contract): parseResult turns the returned intent and result code into that value.
 */
public abstract class ResultContract {
    public abstract Object parseResult(android.content.Intent data, int resultCode);
}
