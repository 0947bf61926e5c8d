package dagger.lint;

public final class R {}
