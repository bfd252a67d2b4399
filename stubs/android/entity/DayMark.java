// Stand-in for the month calendar library's day mark (renamed package `entity`): a circle drawn
// behind a day, with an optional text in place of the day number.
package entity;

public class DayMark {
    public enum Shape {
        Solid, Hollow
    }

    private final Shape shape;
    private final int shapeColor;
    private final String text;
    private final int textColor;

    public DayMark(Shape shape, int shapeColor, String text, int textColor) {
        this.shape = shape;
        this.shapeColor = shapeColor;
        this.text = text;
        this.textColor = textColor;
    }

    public Shape getShape() {
        return shape;
    }

    public int getShapeColor() {
        return shapeColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }
}
