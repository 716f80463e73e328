package com.obsarix.butterfly.util

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/** Crops a picture to a circle (avatars). */
class CircleAvatarTransform : CircleCrop()
