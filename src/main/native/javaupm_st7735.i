/* SWIG interface of the ST7735 driver: the JNI half of the Java binding in package jallezo. */
%module javaupm_st7735

%include "stdint.i"
%include "std_string.i"

/* The status results arrive as int. */
%apply int { mraa::Result };

/* executeCMDList's command list arrives as byte[]. */
%typemap(jni) const uint8_t *addr "jbyteArray"
%typemap(jtype) const uint8_t *addr "byte[]"
%typemap(jstype) const uint8_t *addr "byte[]"
%typemap(javain) const uint8_t *addr "$javainput"
%typemap(in) const uint8_t *addr { $1 = (uint8_t *) jenv->GetByteArrayElements($input, 0); }
%typemap(freearg) const uint8_t *addr { jenv->ReleaseByteArrayElements($input, (jbyte *) $1, JNI_ABORT); }

%{
#include "st7735.hpp"
%}

/* VERSION is the project's version, given by the build. */
%inline %{
std::string getVersion() { return VERSION; }
%}

%include "gfx.hpp"
%include "st7735.hpp"
