/*
 * Draws a flat painted marking over a paint tile entity as one textured, tinted quad. The entity's
 * id picks one of 33 textures, its roadMeta sets the height, its four side values set the corner
 * heights, and its facing sets how the texture is turned. The render method reads these values,
 * binds the texture and emits four vertices, then restores the matrix stack and lighting.
 */
package net.welmevex.mod.tileentity;

import net.welmevex.mod.Main;
import net.welmevex.mod.blocks.BlockPaint;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TEPaintSlopeRenderer extends TileEntitySpecialRenderer {
	String arrow = "welmevex:textures/blocks/arrow";
	String corner = "welmevex:textures/blocks/corner";
	String line = "welmevex:textures/blocks/line";
	/**
	 * Index equals the number in each file name: 0–6 are arrows, 7–10 lines, 11–32 corners, so
	 * te.id maps straight onto this array.
	 */
	private ResourceLocation[] resource = new ResourceLocation[]{
			new ResourceLocation(arrow + "-0.png"),
			new ResourceLocation(arrow + "-1.png"),
			new ResourceLocation(arrow + "-2.png"),
			new ResourceLocation(arrow + "-3.png"),
			new ResourceLocation(arrow + "-4.png"),
			new ResourceLocation(arrow + "-5.png"),
			new ResourceLocation(arrow + "-6.png"),
			
			new ResourceLocation(line + "-7.png"),
			new ResourceLocation(line + "-8.png"),
			new ResourceLocation(line + "-9.png"),
			new ResourceLocation(line + "-10.png"),
			
			new ResourceLocation(corner + "-11.png"),
			new ResourceLocation(corner + "-12.png"),
			new ResourceLocation(corner + "-13.png"),
			new ResourceLocation(corner + "-14.png"),
			new ResourceLocation(corner + "-15.png"),
			new ResourceLocation(corner + "-16.png"),
			new ResourceLocation(corner + "-17.png"),
			new ResourceLocation(corner + "-18.png"),
			
			new ResourceLocation(corner + "-19.png"),
			new ResourceLocation(corner + "-20.png"),
			new ResourceLocation(corner + "-21.png"),
			new ResourceLocation(corner + "-22.png"),
			new ResourceLocation(corner + "-23.png"),
			new ResourceLocation(corner + "-24.png"),
			new ResourceLocation(corner + "-25.png"),
			new ResourceLocation(corner + "-26.png"),
			
			new ResourceLocation(corner + "-27.png"),
			new ResourceLocation(corner + "-28.png"),
			new ResourceLocation(corner + "-29.png"),
			new ResourceLocation(corner + "-30.png"),
			new ResourceLocation(corner + "-31.png"),
			new ResourceLocation(corner + "-32.png")
			};	
	public ResourceLocation getResourceLocation(TEPaintSlope te){
		int id = te.id;
		// A negative id falls back to the first arrow texture.
		if(id < 0) return resource[0];
		return resource[id];
	}  
	
	
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		TEPaintSlope te = (TEPaintSlope)tileEntity;
		// Only draws when the entity's block type is a BlockPaint.
		if(te != null && tileEntity.func_145838_q() instanceof BlockPaint){
			

			GL11.glPushMatrix(); 
			// Base height rises 0.125 per roadMeta step; roadMeta 0 gives 0.125 and roadMeta 7
			// gives 1.0, so with the -0.9 below the quad sits at y-0.765 for meta 0.
			double startPoint = te.roadMeta * 0.125D + 0.125D; 
			GL11.glTranslatef((float)x, (float)y + 0.01F + (float)startPoint - 0.9f, (float)z);
			// Inner push pairs with the first pop at the end; both are popped after drawing so the
			// caller's matrix is unchanged.
			GL11.glPushMatrix();
			
			
			ResourceLocation texture = getResourceLocation(te);
	        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

	        
	        double sideA = te.sideA;
	        double sideB = te.sideB;
	        double sideC = te.sideC;
	        double sideD = te.sideD;

	        // texture coordinates
	        double u1 = 0.5;
	        double v1 = 0.5;
	        double u2 = 0;
	        double v2 = 0;
	        
	        int rotation = te.facing;
	        // Lighting is off while drawing so the paint colour is not shaded, and turned back on
	        // before the pops.
	        GL11.glDisable(GL11.GL_LIGHTING);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
	        
			// Facings 2 and 3 share vertex positions and only differ in texture coordinates;
			// facings outside 2–5 add no vertices.
			if(rotation == 3 || rotation == 2){
				double cornerOffset = 0.1;
				double minDepth = 0.105d;
				// Each corner height is made relative to the base, e.g. sideA 0.5 with roadMeta 1
				// gives 0.5-0.25-0.1 = 0.15.
				sideA = sideA - startPoint - cornerOffset;
				sideB = sideB - startPoint - cornerOffset;
				sideC = sideC - startPoint - cornerOffset;
				sideD = sideD - startPoint - cornerOffset;
				startPoint = -minDepth;
				if(rotation == 3){
					u1 = 0.5;
					v1 = 0.5;
					u2 = 0;
					v2 = 0;
				}
				else if(rotation == 2){
					// Swapping both ends of the 0–0.5 texture range turns the image 180° compared
					// with facing 3.
					u1 = 0;
					v1 = 0;
					u2 = 0.5;
					v2 = 0.5;
				}
				// Corners below -0.105 are clamped to it, e.g. a side of 0.2 at roadMeta 1 gives
				// -0.15 and is drawn at -0.105. Vertices go around the square as (x0,z1), (x1,z1),
				// (x1,z0), (x0,z0) using sides A, D, B, C.
				if(-minDepth < sideA)  
					tessellator.func_78374_a(0, sideA, 1, u2, v1);
				else 
					tessellator.func_78374_a(0, -minDepth, 1, u2, v1);
				if(-minDepth < sideD)
					tessellator.func_78374_a(1, sideD, 1, u1, v1);
				else 
					tessellator.func_78374_a(1, -minDepth, 1, u1, v1);
				if(-minDepth < sideB)
					tessellator.func_78374_a(1, sideB, 0, u1, v2);
				else 
					tessellator.func_78374_a(1, -minDepth, 0, u1, v2);
				if(-minDepth < sideC)
					tessellator.func_78374_a(0, sideC, 0, u2, v2);
				else 
					tessellator.func_78374_a(0, -minDepth, 0, u2, v2);
				
				sideA = te.sideA;
				sideB = te.sideB;
				sideC = te.sideC;
				sideD = te.sideD;
				startPoint = te.roadMeta * 0.125D + 0.125D;
				
			}
			else if(rotation == 5 || rotation == 4){
				double cornerOffset = 0.1;
				double minDepth = 0.105d;
				sideA = sideA - startPoint - cornerOffset;
				sideB = sideB - startPoint - cornerOffset;
				sideC = sideC - startPoint - cornerOffset;
				sideD = sideD - startPoint - cornerOffset;
				startPoint = -minDepth;
				if(rotation == 5){//east
					u1 = 0.5;
					v1 = 0;
					u2 = 0;
					v2 = 0.5;
					
				}
				else if(rotation == 4){//west
					// West is the mirror of east in both axes, giving the opposite quarter turn.
					u1 = 0;
					v1 = 0.5;
					u2 = 0.5;
					v2 = 0;
					
				}
				// texture rotated a quarter turn: coordinates swapped
				if(-minDepth < sideA)
					tessellator.func_78374_a(0, sideA, 1, v1, u2);
				else 
					tessellator.func_78374_a(0, -minDepth, 1, v1, u2);
				
				if(-minDepth < sideD)
					tessellator.func_78374_a(1, sideD, 1, v1, u1);
				else 
					tessellator.func_78374_a(1, -minDepth, 1, v1, u1);
				
				if(-minDepth < sideB)
					tessellator.func_78374_a(1, sideB, 0, v2, u1);
				else 
					tessellator.func_78374_a(1, -minDepth, 0, v2, u1);
				
				if(-minDepth < sideC)
					tessellator.func_78374_a(0, sideC, 0, v2, u2);
				else 
					tessellator.func_78374_a(0, -minDepth, 0, v2, u2);
				
				sideA = te.sideA;
				sideB = te.sideB;
				sideC = te.sideC;
				sideD = te.sideD;
				startPoint = te.roadMeta * 0.125D + 0.125D;
			}
			
		
			
			// The tint is set just before the batch is drawn so the quad takes this colour.
			int colour = te.colourId;
			float red = Main.getRGB(colour)[0];
			float green = Main.getRGB(colour)[1];
			float blue = Main.getRGB(colour)[2];
			GL11.glColor3f(red, green, blue);
			
			tessellator.func_78381_a();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glPopMatrix();
			GL11.glPopMatrix(); 
		}
	}
}
