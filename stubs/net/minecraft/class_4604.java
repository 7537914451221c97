package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Frustum: sees the boxes that meet the region it was made for. */
public class class_4604 {
	private final class_238 region;

	public class_4604(class_238 region) {
		this.region = region;
	}

	public boolean method_23093(class_238 box) {
		return box.field_1323 < this.region.field_1320 && box.field_1320 > this.region.field_1323
				&& box.field_1322 < this.region.field_1325 && box.field_1325 > this.region.field_1322
				&& box.field_1321 < this.region.field_1324 && box.field_1324 > this.region.field_1321;
	}
}
