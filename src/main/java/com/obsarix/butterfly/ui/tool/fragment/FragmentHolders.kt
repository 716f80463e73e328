package com.obsarix.butterfly.ui.tool.fragment

import androidx.fragment.app.Fragment

// The tips and live pages FootballAct keeps ready (it constructs them and adds neither).

/** The tips page of a football match. */
class TipsFragmentHolder : Fragment()

/** The live page of a football match. */
class LiveFragmentHolder : Fragment()
