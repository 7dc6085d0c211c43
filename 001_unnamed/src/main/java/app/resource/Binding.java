package app.resource;

public interface Binding<T> {
}
