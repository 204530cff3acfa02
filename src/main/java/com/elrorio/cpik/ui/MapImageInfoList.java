package com.elrorio.cpik.ui;

import java.util.ArrayList;

/**
 * A List of {@link MapImageInfo} objects.
 * */
public class MapImageInfoList extends ArrayList<MapImageInfo>
{
	/**
	 * Fixed serial version; the subclass adds no behavior to ArrayList.
	 */
	private static final long serialVersionUID = 1518339448093053325L;
}
