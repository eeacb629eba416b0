package model;

/**
 * An immutable cell of the grid: x is the column, y the row (row 0 is the top row).
 * 
 */
public class Position {
    
    private final int x;
    private final int y;

    /**
     * Creates a cell position.
     * 
     * @param x column
     * @param y row
     */
    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }
    
    public int getX() {
        return this.x;
    }
    
    public int getY() {
        return this.y;
    }
    
    /**
     * Offers the neighbouring cell in a direction.
     * 
     * @param direction direction of the step
     * @return the neighbouring position
     */
    public Position translate(EnumDirection direction) {
        switch (direction) {
            case UP:
                return new Position(x, y - 1);
            case DOWN:
                return new Position(x, y + 1);
            case LEFT:
                return new Position(x - 1, y);
            default:
                return new Position(x + 1, y);
        }
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final Position other = (Position) obj;
        return this.x == other.x && this.y == other.y;
    }
}
