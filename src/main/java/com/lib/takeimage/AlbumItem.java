/*
 * Holds one album row's caption text, file path and selection flag. AlbumAdapter reads text and
 * path directly and uses isSelected to choose the row border.
 */
package com.lib.takeimage;

public class AlbumItem {
	public String	title;
	String			text;
	String			path;
	final ImagePicker	owner;
	private boolean	selected;

	public AlbumItem(ImagePicker parent){
		this.owner = parent;
	}
	
	public String getText() {
		return text;
	}
	

	public void setText(String desc) {
		text = desc;
	}

	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isSelected() {
		return selected;
	}

}
