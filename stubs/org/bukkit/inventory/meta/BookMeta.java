// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.*;

public class BookMeta {
	String title, author;
	List<String> pages = new ArrayList<>();
	public BookMeta() {
	}
	public BookMeta(BookMeta meta) {
		title = meta.title;
		author = meta.author;
		pages.addAll(meta.pages);
	}
	public boolean hasTitle() {
		return title != null;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * Accepts any title, while Bukkit's setTitle returns false for an overlong one.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	public boolean hasAuthor() {
		return author != null;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public List<String> getPages() {
		return pages;
	}
	public void addPage(String... pages) {
		this.pages.addAll(Arrays.asList(pages));
	}
	public String toString() {
		return "\"" + title + "\" by " + author + " " + pages;
	}
}
