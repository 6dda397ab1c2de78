package app.gamedata;

/**
 * The result a games request answers with when it found a row (TaskDataCallback kind 2): the row
 * it was read from.
 */
public final class GameDataResult {
    public final DataBufferAdapter row;

    public GameDataResult(DataBufferAdapter row) {
        this.row = row;
    }
}
