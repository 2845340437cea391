# Builds $(OUT)/libjavaupm_st7735.so: the SWIG JNI wrapper (its Java output is unused: src/main/java
# holds the binding) and the driver. Maven gives JAVA_HOME, VERSION and OUT.
MRAA_INCLUDE ?= stubs
NATIVE = src/main/native

$(OUT)/libjavaupm_st7735.so: $(wildcard $(NATIVE)/*) $(MRAA_INCLUDE)/mraa.hpp Makefile pom.xml
	mkdir -p $(OUT)/swig
	swig -c++ -java -package jallezo -outdir $(OUT)/swig -o $(OUT)/swig/javaupm_st7735_wrap.cxx $(NATIVE)/javaupm_st7735.i
	g++ -shared -fPIC -O2 -DVERSION='"$(VERSION)"' -I$(NATIVE) -I$(MRAA_INCLUDE) \
		-I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux \
		-o $@ $(NATIVE)/*.cxx $(OUT)/swig/javaupm_st7735_wrap.cxx
