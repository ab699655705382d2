package com.q42.android.scrollingimageview;

public final class R {
   private R() {
   }

   public static final class attr {
      public static final int initialState = 2130968945;
      public static final int randomness = 2130969093;
      public static final int sceneLength = 2130969103;
      public static final int speed = 2130969130;
      public static final int src = 2130969135;

      private attr() {
      }
   }

   public static final class id {
      public static final int started = 2131362186;
      public static final int stopped = 2131362190;

      private id() {
      }
   }

   public static final class styleable {
      public static final int ParallaxView_initialState = 0;
      public static final int ParallaxView_randomness = 1;
      public static final int ParallaxView_sceneLength = 2;
      public static final int ParallaxView_speed = 3;
      public static final int ParallaxView_src = 4;
      public static final int[] ParallaxView = new int[]{2130968945, 2130969093, 2130969103, 2130969130, 2130969135};

      private styleable() {
      }
   }
}
