package _3s.codesys.webvisu.__generated.visuelembase;

/**
 * An element of a visualisation, as formatVariable takes it.
 */
public interface Element {
}
