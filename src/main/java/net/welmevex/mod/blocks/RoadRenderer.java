/*
 * Draws each slope block in the world as a box whose four top corners sit at the heights
 * Main.getABCD gives for sides A to D, so the slant follows its surroundings. renderWorldBlock
 * checks the model id and block type, reads the texture bounds once, then emits a top, a bottom
 * and four side quads, each wrapped in a shift to the block position and back. Inventory rendering
 * draws nothing.
 */
package net.welmevex.mod.blocks;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.welmevex.mod.Main;
import net.welmevex.mod.proxies.ClientProxy;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RoadRenderer implements ISimpleBlockRenderingHandler{
	/**
	 * Copied once when this class initializes, so a later change to ClientProxy.roadRenderId is
	 * not seen here and that id must be set first.
	 */
	public static int renderId = ClientProxy.roadRenderId;
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId,	RenderBlocks renderer) {
		// Both branches do nothing, so no item model is drawn for any id.
		if(modelId == renderId)
			return;
		
	}
	
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
			Block block, int modelId, RenderBlocks renderer) {
	    if(modelId == renderId){
	    	// Another block using this render id is skipped, yet true is still returned.
	    	if(world.func_147439_a(x, y, z) instanceof BlockSlope){	
	    		Tessellator T = Tessellator.field_78398_a;

	    		T.func_78369_a(1.0F, 1.0F, 1.0F, 100.0F);
	    	    T.func_78380_c(world.func_72802_i(x,y,z, 0));
	    		
	    		// The texture is picked by the block's metadata.
	    		IIcon road = Main.slope.func_149691_a(0, world.func_72805_g(x,y,z));

		        float minUTex = road.func_94209_e(); 
		        float minVTex = road.func_94206_g(); 
		        float maxUTex = road.func_94212_f(); 
		        float maxVTex = road.func_94210_h(); 
			    double a,b,c,d;
			    a = Main.getABCD(world, x, y, z, Main.SIDE_A_ID); // Get A
				b = Main.getABCD(world, x, y, z, Main.SIDE_B_ID); // Get B
				c = Main.getABCD(world, x, y, z, Main.SIDE_C_ID); // Get C
				d = Main.getABCD(world, x, y, z, Main.SIDE_D_ID); // Get D
			    T.func_78372_c(x,y,z);
			    		    	
		    	// Corner (0,1) takes A, (1,1) D, (1,0) B and (0,0) C; the side quads below reuse
		    	// these heights so their top edges meet the slanted top.
		    	T.func_78374_a(0, a, 1, minUTex, maxVTex); //TOP
		    	T.func_78374_a(1, d, 1, maxUTex, maxVTex);
		    	T.func_78374_a(1, b, 0, maxUTex, minVTex); 
		    	T.func_78374_a(0, c, 0, minUTex, minVTex);

		    	T.func_78372_c(-x,-y,-z);	
		    	
		    	T.func_78372_c(x,y,z);
		    	
		        // The bottom is lifted to 0.01 rather than 0.
		        T.func_78374_a(0, 0.01, 0, minUTex, minVTex); //BOTTOM
		    	T.func_78374_a(1, 0.01, 0, maxUTex, minVTex);
		        T.func_78374_a(1, 0.01, 1, maxUTex, maxVTex); 
		        T.func_78374_a(0, 0.01, 1, minUTex, maxVTex);

		    	T.func_78372_c(-x,-y,-z);	


		    	T.func_78372_c(x,y,z);

		    		T.func_78374_a(0, 0, 1, minUTex, maxVTex); //LEFT
		    		T.func_78374_a(0, a, 1, maxUTex, maxVTex);
		    		T.func_78374_a(0, c, 0, maxUTex, minVTex); 
		    		T.func_78374_a(0, 0, 0, minUTex, minVTex);

		    	T.func_78372_c(-x,-y,-z);
		    	T.func_78372_c(x,y,z);

		    	// Right
		    	T.func_78374_a(1, 0, 0, minUTex, minVTex); //RIGHT
		    		T.func_78374_a(1, b, 0, maxUTex, minVTex);
		    		T.func_78374_a(1, d, 1, maxUTex, maxVTex); 
		    		T.func_78374_a(1, 0, 1, minUTex, maxVTex);


		    	T.func_78372_c(-x,-y,-z);
		    	T.func_78372_c(x,y,z);
		    	// Front
		    	T.func_78374_a(0, 0, 0, minUTex, minVTex); //FRONT
		    		T.func_78374_a(0, c, 0, minUTex, maxVTex);
			    	T.func_78374_a(1, b, 0, maxUTex, maxVTex);
			    	T.func_78374_a(1, 0, 0, maxUTex, minVTex); 
		    	T.func_78372_c(-x,-y,-z);
		    	T.func_78372_c(x,y,z);
		    	// Back
		    	T.func_78374_a(1, 0, 1, maxUTex, minVTex); //BACK
		    	T.func_78374_a(1, d, 1, maxUTex, maxVTex);
		    	T.func_78374_a(0, a, 1, minUTex, maxVTex);
		    	T.func_78374_a(0, 0, 1, minUTex, minVTex);
		    	     	
		    	T.func_78372_c(-x,-y,-z);
	    	}
	    	
	    	
	    } return true; 
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return false;
	}

	@Override
	public int getRenderId() {
		return renderId;
	}

}
