/*
 * Holds four indices plus a depth, a symbol and a creation time, with -1 marking an unset index.
 * The predicates classify how many indices are set: isEmpty means none, hasTwoIndices means only
 * the first two, and isFull means all four. isSameAs compares only the four indices. The copy
 * constructor carries over the indices, depth, symbol and the source's timestamp, while minValue
 * and maxValue keep their defaults.
 */
package app.state;

public class StateSnapshot {
    public int firstIndex = -1;

    public int secondIndex = -1;

    public int thirdIndex = -1;

    public int fourthIndex = -1;

    public int minValue = Integer.MAX_VALUE;

    public int maxValue = Integer.MAX_VALUE;

    public long timestamp = 0;

    public int depth = -1;

    public char symbol = '0';

    public StateSnapshot() {
        this.timestamp = System.currentTimeMillis();
    }

    public StateSnapshot(int firstIndex, int secondIndex, int thirdIndex, int fourthIndex, int depth, char symbol) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
        this.fourthIndex = fourthIndex;
        this.depth = depth;
        this.symbol = symbol;
        this.timestamp = System.currentTimeMillis();
    }

    public StateSnapshot(StateSnapshot other) {
        this(other.firstIndex, other.secondIndex, other.thirdIndex, other.fourthIndex, other.depth, other.symbol);
        // The delegated constructor stamped the current time, so this restores the source's time.
        this.timestamp = other.timestamp;
    }

    // True if this snapshot was taken within the last three seconds
    public boolean isRecent() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - timestamp;
        // With timestamp 1000, a current time of 3500 gives 2500, which is true. A time of 4000
        // gives 3000, which is false, and the same millisecond gives 0, which is also false.
        return timeDiff > 0 && timeDiff < 3000;
    }

    public boolean isSameAs(StateSnapshot other) {
        return firstIndex == other.firstIndex &&
               secondIndex == other.secondIndex &&
               fourthIndex == other.fourthIndex &&
               thirdIndex == other.thirdIndex;
    }

    public boolean isValidPair() {
        // secondIndex must be at least 1 here, so (0,0) is false while (0,1) is true, unlike
        // hasTwoIndices, which accepts 0.
        return firstIndex > -1 && secondIndex > 0;
    }

    public boolean isEmpty() {
        return firstIndex == -1 && secondIndex == -1 &&
               fourthIndex == -1 && thirdIndex == -1;
    }

    public void reset() {
    }

    public boolean hasTwoIndices() {
        return firstIndex > -1 && secondIndex > -1 &&
               fourthIndex == -1 && thirdIndex == -1;
    }

    public boolean isFull() {
        // For example, (0,0,0,0) counts as full, and any single -1 makes it false.
        return firstIndex > -1 && secondIndex > -1 &&
               fourthIndex > -1 && thirdIndex > -1;
    }
}
