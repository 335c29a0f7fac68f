package com.lib.takeimage;

/**
 * Receives the choices of the text editor's grids: a text colour, a background colour, or a font
 * (the asset path, as the tapped row's tag).
 */
public interface TextStyleListener {
	void onTextColorSelected(int color);

	void onBackgroundColorSelected(int color);

	/**
	 * Typed Object because it is the row's tag, passed on as it is.
	 */
	void onFontSelected(Object font);
}
